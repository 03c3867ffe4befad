/*
 * Runs no game; it only prints each key code, its name and its Ctrl shortcut.
 */
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

/**
 * Stands in for the game's key handling: prints each key code given, its name and the shortcut
 * that its key event reports with Ctrl held.
 */
public class Main {

    /** Takes GLFW key codes. */
    public static void main(String[] args) {
        glfwInit();
        for (String arg : args) {
            class_11907 event = new class_11908(Integer.parseInt(arg), 0, GLFW_MOD_CONTROL);
            String shortcut = event.method_74241() ? "select all" : event.method_74242() ? "copy"
                    : event.method_74243() ? "paste" : event.method_74244() ? "cut" : "none";
            System.out.println(arg + " " + glfwGetKeyName(event.method_74228(), 0) + " " + shortcut);
        }
    }
}
