/*
 * Prints to standard output the result of mayPlace on the storage menu's upgrade slot, once per
 * stack tested. It only reads the return value at RETURN and never changes it, so slot placement
 * rules stay as they are.
 */
package com.user.sbaddon.mixin;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase$StorageUpgradeSlot")
public abstract class StorageUpgradeSlotMixin {
    @Inject(method = "mayPlace(Lnet/minecraft/world/item/ItemStack;)Z", at = @At("RETURN"))
    private void onMayPlace(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        System.out.println("[DEBUG-SLOT] mayPlace for " + stack.getItem() + " returned " + cir.getReturnValue());
    }
}
