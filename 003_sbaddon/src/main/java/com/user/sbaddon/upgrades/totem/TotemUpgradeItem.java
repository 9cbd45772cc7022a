/*
 * The totem upgrade item. It is registered and shown in the backpack tab; no code gives it
 * behaviour yet.
 */
package com.user.sbaddon.upgrades.totem;

import net.minecraft.world.item.Item;

public class TotemUpgradeItem extends Item {
    public TotemUpgradeItem() {
        super(new Item.Properties());
    }
}
