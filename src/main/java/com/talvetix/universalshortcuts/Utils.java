package com.talvetix.universalshortcuts;

import net.minecraft.class_11908;

import org.lwjgl.glfw.GLFW;

/**
 * Used to help other classes perform keyboard layout-specific tasks.
 */
public abstract class Utils {

    /**
     * Only static helpers: the private constructor plus abstract keep the class from being
     * instantiated.
     */
    private Utils() {
    }

    /**
     * Checks if the key code produces the given key name on the current keyboard
     * layout.
     */
    public static boolean isKey(int keyCode, String keyName) {
        // GLFW looks up the scancode when the key is GLFW_KEY_UNKNOWN, and the scancode passed
        // here is 0, so an unknown key is rejected first.
        if (keyCode == GLFW.GLFW_KEY_UNKNOWN) {
            return false;
        }
        // Called on keyName because glfwGetKeyName returns null for keys without a printable name,
        // and equalsIgnoreCase(null) is false. "A" also matches "a". keyName must not be null.
        return keyName.equalsIgnoreCase(GLFW.glfwGetKeyName(keyCode, 0));
    }

    /**
     * Because of how {@link GLFW} handles keys on other linguistic layouts, we
     * remap them to the Latin alphabet, specifically to a QWERTY keyboard.
     * <p>
     * Keys whose name is not a Latin letter or a digit are left unchanged.
     */
    public static int remapKeyCodeToQWERTY(int localKeyCode) {
        if (localKeyCode == GLFW.GLFW_KEY_UNKNOWN)
            return localKeyCode;

        final String keyName = GLFW.glfwGetKeyName(localKeyCode, 0);

        // Keys with no printable name, such as function keys, keep their code.
        if (keyName == null)
            return localKeyCode;

        // Matches by the name the layout gives the key, not its position: a key code named "z"
        // becomes GLFW_KEY_Z wherever it sits. Names outside Latin letters and digits fall to
        // default.
        return switch (keyName) {
            case "q", "Q" -> GLFW.GLFW_KEY_Q;
            case "w", "W" -> GLFW.GLFW_KEY_W;
            case "e", "E" -> GLFW.GLFW_KEY_E;
            case "r", "R" -> GLFW.GLFW_KEY_R;
            case "t", "T" -> GLFW.GLFW_KEY_T;
            case "y", "Y" -> GLFW.GLFW_KEY_Y;
            case "u", "U" -> GLFW.GLFW_KEY_U;
            case "i", "I" -> GLFW.GLFW_KEY_I;
            case "o", "O" -> GLFW.GLFW_KEY_O;
            case "p", "P" -> GLFW.GLFW_KEY_P;
            case "a", "A" -> GLFW.GLFW_KEY_A;
            case "s", "S" -> GLFW.GLFW_KEY_S;
            case "d", "D" -> GLFW.GLFW_KEY_D;
            case "f", "F" -> GLFW.GLFW_KEY_F;
            case "g", "G" -> GLFW.GLFW_KEY_G;
            case "h", "H" -> GLFW.GLFW_KEY_H;
            case "j", "J" -> GLFW.GLFW_KEY_J;
            case "k", "K" -> GLFW.GLFW_KEY_K;
            case "l", "L" -> GLFW.GLFW_KEY_L;
            case "z", "Z" -> GLFW.GLFW_KEY_Z;
            case "x", "X" -> GLFW.GLFW_KEY_X;
            case "c", "C" -> GLFW.GLFW_KEY_C;
            case "v", "V" -> GLFW.GLFW_KEY_V;
            case "b", "B" -> GLFW.GLFW_KEY_B;
            case "n", "N" -> GLFW.GLFW_KEY_N;
            case "m", "M" -> GLFW.GLFW_KEY_M;
            case "1" -> GLFW.GLFW_KEY_1;
            case "2" -> GLFW.GLFW_KEY_2;
            case "3" -> GLFW.GLFW_KEY_3;
            case "4" -> GLFW.GLFW_KEY_4;
            case "5" -> GLFW.GLFW_KEY_5;
            case "6" -> GLFW.GLFW_KEY_6;
            case "7" -> GLFW.GLFW_KEY_7;
            case "8" -> GLFW.GLFW_KEY_8;
            case "9" -> GLFW.GLFW_KEY_9;
            case "0" -> GLFW.GLFW_KEY_0;
            default -> localKeyCode;
        };
    }

    /**
     * Only the first component is remapped; the other two are copied unchanged.
     */
    public static class_11908 remapKeyEventToQWERTY(class_11908 localKeyEvent) {
        return new class_11908(remapKeyCodeToQWERTY(localKeyEvent.comp_4795()), localKeyEvent.comp_4796(),
                localKeyEvent.comp_4797());
    }
}
