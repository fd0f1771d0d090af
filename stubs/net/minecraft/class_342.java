// Stand-in for a Minecraft text field.
package net.minecraft;

public class class_342 {
}
