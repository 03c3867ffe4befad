package com.talvetix.universalshortcuts;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import net.minecraft.class_11908;

import org.junit.BeforeClass;
import org.junit.Test;

/** Runs on the French AZERTY layout. */
public class UniversalShortcutsTest {

    @BeforeClass
    public static void start() throws Exception {
        assertTrue(glfwInit());
    }

    @Test
    public void remapsLettersByNameAndKeepsOtherKeys() {
        assertEquals(GLFW_KEY_A, Utils.remapKeyCodeToQWERTY(GLFW_KEY_Q));
        for (int key : new int[] {GLFW_KEY_1, GLFW_KEY_F1, GLFW_KEY_UNKNOWN}) // "&", no name, unknown
            assertEquals(key, Utils.remapKeyCodeToQWERTY(key));
    }

    @Test
    public void remapsEventKeyAndKeepsScancodeAndModifiers() {
        assertEquals(new class_11908(GLFW_KEY_A, 24, GLFW_MOD_ALT),
                Utils.remapKeyEventToQWERTY(new class_11908(GLFW_KEY_Q, 24, GLFW_MOD_ALT)));
    }

    @Test
    public void isKeyMatchesLayoutNameInEitherCase() {
        assertTrue(Utils.isKey(GLFW_KEY_Q, "A") && Utils.isKey(GLFW_KEY_Q, "a"));
        assertFalse(Utils.isKey(GLFW_KEY_UNKNOWN, "A") || Utils.isKey(GLFW_KEY_F1, "F1"));
    }
}
