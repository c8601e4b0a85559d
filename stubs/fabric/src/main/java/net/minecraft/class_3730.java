// Stand-in for Minecraft's spawn reason (class_3730).
package net.minecraft;

public class class_3730 {
}
