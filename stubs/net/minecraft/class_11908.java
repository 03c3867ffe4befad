package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

/**
 * Stands in for the game's key event: key code, scancode and GLFW modifier bits.
 */
public record class_11908(int comp_4795, int comp_4796, int comp_4797) implements class_11907 {

    public int method_74228() { return comp_4795; }
    public boolean method_74238() { return (comp_4797 & GLFW_MOD_ALT) != 0; }
    public boolean method_74239() { return (comp_4797 & GLFW_MOD_SHIFT) != 0; }
    public boolean method_74240() { return (comp_4797 & GLFW_MOD_CONTROL) != 0; }
}
