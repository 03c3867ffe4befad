/*
 * Checks on the French AZERTY layout that Utils remaps keys by their layout names, and that the
 * game's key event, loaded through ModLoader with the mod's mixins, reports shortcuts by those
 * names. start runs once and keeps the transformed event class in mixedInEvent. reports reaches
 * that class by reflection because the imported class_11908 comes from the test's own loader and
 * gets no mixins.
 */
package com.talvetix.universalshortcuts;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_11908;

import org.junit.BeforeClass;
import org.junit.Test;

/** Runs on the French AZERTY layout. */
public class UniversalShortcutsTest {

    private static Class<?> mixedInEvent;

    @BeforeClass
    public static void start() throws Exception {
        assertTrue(glfwInit());
        mixedInEvent = ModLoader.start().loadClass("net.minecraft.class_11908");
    }

    @Test
    public void remapsLettersByNameAndKeepsOtherKeys() {
        // GLFW key codes follow QWERTY positions, so GLFW_KEY_Q is the key labelled "a" on AZERTY.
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

    /** Whether the mixed-in event's check 1 to 4 (select all, copy, paste, cut) is true. */
    private static boolean reports(int check, int key, int modifiers) throws Exception {
        // A record has one public constructor, its canonical one; the scancode is 0.
        var event = mixedInEvent.getConstructors()[0].newInstance(key, 0, modifiers);
        // For example, check 2 calls method_74242, the copy check.
        return (Boolean) mixedInEvent.getMethod("method_7424" + check).invoke(event);
    }

    @Test
    public void mixedInEventMatchesLayoutKeyNamesWithCtrlOnly() throws Exception {
        int ctrl = GLFW_MOD_CONTROL;
        assertTrue(reports(1, GLFW_KEY_Q, ctrl) && reports(2, GLFW_KEY_C, ctrl) && reports(3, GLFW_KEY_V, ctrl)
                && reports(4, GLFW_KEY_X, ctrl));
        // GLFW_KEY_A is labelled "q" on AZERTY, so Ctrl with it is not select all; extra Shift or
        // Alt, or no Ctrl, also fails.
        assertFalse(reports(1, GLFW_KEY_A, ctrl) || reports(1, GLFW_KEY_Q, ctrl | GLFW_MOD_SHIFT)
                || reports(1, GLFW_KEY_Q, ctrl | GLFW_MOD_ALT) || reports(1, GLFW_KEY_Q, 0));
    }
}
