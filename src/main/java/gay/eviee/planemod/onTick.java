/*
 * Applies the latest polled velocity, heading and pitch to field_1724 on each tick, and does
 * nothing while field_1724 is null.
 */
package gay.eviee.planemod;

import net.minecraft.class_243;
import net.minecraft.class_310;

public class onTick {
    public void onTickMethod(){
        class_310 minecraftClient = class_310.method_1551();
        if (minecraftClient.field_1724 != null){
            // Divides each component by 100 and negates x and z, so a polled (5, 2, -3) becomes
            // (-0.05, 0.02, 0.03).
            minecraftClient.field_1724.method_18799(new class_243(
                    PlaneMod.velocity[0]*-1.f/100.f,
                    PlaneMod.velocity[1]/100.f,
                    PlaneMod.velocity[2]*-1.f/100.f));
            minecraftClient.field_1724.method_36456(PlaneMod.heading);
            minecraftClient.field_1724.method_36457(PlaneMod.pitch);
        }
    }
}
