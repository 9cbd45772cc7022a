/*
 * Prints the results of getUpgradesPerStorage and getUpgradesInGroupPerStorage for every upgrade
 * item. The concrete item class is named through getClass, because the mixin code runs as the
 * target instance. Both injections read the returned int at RETURN and leave it unchanged.
 */
package com.user.sbaddon.mixin;

import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(UpgradeItemBase.class)
public abstract class UpgradeItemBaseMixin {

    @Inject(method = "getUpgradesPerStorage(Ljava/lang/String;)I", at = @At("RETURN"), remap = false)
    private void sbaddon$onGetUpgradesPerStorage(String storageType, CallbackInfoReturnable<Integer> cir) {
        // getReturnValueI reads the primitive int result directly.
        System.out.println("SBAddon Debug: getUpgradesPerStorage returned " + cir.getReturnValueI() + " for " + this.getClass().getSimpleName());
    }

    @Inject(method = "getUpgradesInGroupPerStorage(Ljava/lang/String;)I", at = @At("RETURN"), remap = false)
    private void sbaddon$onGetUpgradesInGroupPerStorage(String storageType, CallbackInfoReturnable<Integer> cir) {
        System.out.println("SBAddon Debug: getUpgradesInGroupPerStorage returned " + cir.getReturnValueI() + " for " + this.getClass().getSimpleName());
    }
}
