// Stand-in for Minecraft's chat formatting codes, printed as § and their code.
package net.minecraft;

public enum ChatFormatting {
    BLUE('9'),
    RESET('r'),
    RED('c');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
