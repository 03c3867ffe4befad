package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

/**
 * Stands in for the game's key input: key code, modifiers and the shortcuts, matched by key code.
 */
public interface class_11907 {

    int method_74228();
    boolean method_74238();
    boolean method_74239();
    boolean method_74240();

    default boolean method_74241() { return shortcut(GLFW_KEY_A); } // select all
    default boolean method_74242() { return shortcut(GLFW_KEY_C); } // copy
    default boolean method_74243() { return shortcut(GLFW_KEY_V); } // paste
    default boolean method_74244() { return shortcut(GLFW_KEY_X); } // cut

    private boolean shortcut(int key) {
        return method_74228() == key && method_74240() && !method_74239() && !method_74238();
    }
}
