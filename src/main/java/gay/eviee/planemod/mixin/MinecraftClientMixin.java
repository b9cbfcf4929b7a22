/*
 * Hooks the end of class_310's tick method so the mod's onTick handler runs after that tick's own
 * work.
 */
package gay.eviee.planemod.mixin;

import gay.eviee.planemod.PlaneMod;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

	@Inject(at = @At("TAIL"), method = "tick")
	public void onTick(CallbackInfo ci){
		// Goes through getInstance(), so this relies on onInitializeClient having set both the
		// instance and its onTick field.
		PlaneMod.getInstance().onTick.onTickMethod();
	}

}
