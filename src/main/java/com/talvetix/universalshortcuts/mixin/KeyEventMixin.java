package com.talvetix.universalshortcuts.mixin;

import com.talvetix.universalshortcuts.Utils;

import net.minecraft.class_11907;
import net.minecraft.class_11908;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Overrides the class_11907 shortcut checks so they match on the layout's key name, not the key
 * code's position.
 */
@Mixin(class_11908.class)
public abstract class KeyEventMixin implements class_11907 {

    /**
     * Checks if the user pressed the standard shortcut keys {Ctrl + A}.
     * <p>
     * NOTE when working with other linguistic layouts. What you press is what it is
     * recorded.
     */
    @Override
    public boolean method_74241() {
        // Matches when the layout names the key "A" in either case; method_74240 must be true and
        // method_74239 and method_74238 false.
        return Utils.isKey(method_74228(), "A") && method_74240() && !method_74239() && !method_74238();
    }

    /**
     * Checks if the user pressed the standard shortcut keys {Ctrl + C}.
     * <p>
     * NOTE when working with other linguistic layouts. What you press is what it is
     * recorded.
     */
    @Override
    public boolean method_74242() {
        return Utils.isKey(method_74228(), "C") && method_74240() && !method_74239() && !method_74238();
    }

    /**
     * Checks if the user pressed the standard shortcut keys {Ctrl + V}.
     * <p>
     * NOTE when working with other linguistic layouts. What you press is what it is
     * recorded.
     */
    @Override
    public boolean method_74243() {
        return Utils.isKey(method_74228(), "V") && method_74240() && !method_74239() && !method_74238();
    }

    /**
     * Checks if the user pressed the standard shortcut keys {Ctrl + X}.
     * <p>
     * NOTE when working with other linguistic layouts. What you press is what it is
     * recorded.
     */
    @Override
    public boolean method_74244() {
        return Utils.isKey(method_74228(), "X") && method_74240() && !method_74239() && !method_74238();
    }
}
