/*
 * Runs after each construction of the advanced magnet settings tab. When the tab's container holds
 * an absolute magnet, it swaps the tab title text for the absolute magnet's translation. It does
 * this by reflection on the private titleLabel of SettingsTabBase and the private labelText of
 * Label, editing the existing label in place instead of building a new one. Any other magnet keeps
 * the title set by the constructor.
 */
package com.user.sbaddon.mixin;

import com.user.sbaddon.upgrades.absolutemagnet.AbsoluteMagnetUpgradeItem;

import java.lang.reflect.Field;

import net.minecraft.network.chat.Component;
import net.p3pp3rf1y.sophisticatedcore.client.gui.SettingsTabBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonDefinition;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.Label;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ContentsFilterType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeTab$Advanced", remap = false)
public abstract class AdvancedMagnetUpgradeTabMixin {

    /**
     * At TAIL the whole constructor has finished, including the superclass part that owns
     * titleLabel, so the field read sees the label built for this tab.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInitTail(MagnetUpgradeContainer container, Position position, StorageScreenBase<?> screen, int slotsInRow, ButtonDefinition.Toggle<ContentsFilterType> filterType, CallbackInfo ci) {
        if (container.getUpgradeStack().getItem() instanceof AbsoluteMagnetUpgradeItem) {
            try {
                // Replace the text of the private field "titleLabel" in the superclass "SettingsTabBase".
                Field titleLabelField = SettingsTabBase.class.getDeclaredField("titleLabel");
                titleLabelField.setAccessible(true);
                Label titleLabel = (Label) titleLabelField.get(this);
                
                // A null label is skipped. Reflection failures, such as a missing field, are
                // printed and the default title stays.
                if (titleLabel != null) {
                    Field labelTextField = Label.class.getDeclaredField("labelText");
                    labelTextField.setAccessible(true);
                    labelTextField.set(titleLabel, Component.translatable("item.sbaddon.absolute_magnet_upgrade"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
