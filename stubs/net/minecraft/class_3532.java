// Minecraft stand-in: MathHelper.
package net.minecraft;

import java.util.Random;

public class class_3532 {
    public static float method_32855(Random random, float mean, float deviation) { return mean + (float) random.nextGaussian() * deviation; }
}
