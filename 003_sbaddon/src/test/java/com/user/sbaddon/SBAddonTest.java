/*
 * Checks the addon's jobs end to end once NeoForgeHost.start has run: the registry keys of its
 * three upgrade items, the container type of the absolute magnet, the creative tab entries, and
 * drops from mob kills and broken blocks going into backpacks that carry the absolute magnet
 * upgrade. It also checks nested backpacks, the magnet settings tab titles, the printed debug
 * answers of the upgrade slots, and charms ticking under the charm upgrade. The helpers build a
 * backpack with upgrades in its first upgrade slots and put backpacks into a player's inventory.
 * Others read back a backpack's contents, its magnet filter and the item entities still lying in a
 * level.
 */
package com.user.sbaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.user.sbaddon.init.ModItems;

import dev.shadowsoffire.apotheosis.item.PotionCharmItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ContentsFilterLogic;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ContentsFilterType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.NeoForgeHost;

/** Each job from the start in the host stand-in, through the stand-in game. */
class SBAddonTest {
    /**
     * Two distinct plain items for drops and filters; lying labels every item other than X as Y,
     * so drops in these tests use only these two.
     */
    private static final Item X = new Item();
    private static final Item Y = new Item();
    /** A backpack with one slot and two upgrade slots. */
    private static final BackpackItem SMALL = new BackpackItem(1, 2);

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the whole class, so every test shares the registered items, containers and
        // tabs; ModItems suppliers are read only after this.
        NeoForgeHost.start();
    }

    /**
     * Upgrade i goes into upgrade slot i, so a call must pass no more upgrades than the backpack
     * kind has upgrade slots, two for SMALL.
     */
    private static ItemStack backpack(BackpackItem kind, Item... upgrades) {
        ItemStack stack = new ItemStack(kind);
        for (int i = 0; i < upgrades.length; i++) {
            BackpackWrapper.fromStack(stack).getUpgradeHandler().setStackInSlot(i, new ItemStack(upgrades[i]));
        }
        return stack;
    }

    private static InventoryHandler contents(ItemStack backpack) {
        return BackpackWrapper.fromStack(backpack).getInventoryForInputOutput();
    }

    private static ContentsFilterLogic magnetFilter(ItemStack backpack) {
        // Takes the first wrapper of MagnetUpgradeItem.TYPE, so the backpack must already carry an
        // upgrade of that type, as the absolute magnet is shown to be in the registration test.
        return BackpackWrapper.fromStack(backpack).getUpgradeHandler().getTypeWrappers(MagnetUpgradeItem.TYPE).get(0).getFilterLogic();
    }

    private static Player carrying(Level level, ItemStack... backpacks) {
        // Backpacks fill inventory slots 0, 1, ... in the order given; the player is not added to
        // the level here, which the charm test does itself.
        Player player = new Player(level, UUID.randomUUID());
        for (int i = 0; i < backpacks.length; i++) {
            player.getInventory().setItem(i, backpacks[i]);
        }
        return player;
    }

    /** The stacks lying in the level, as "count item". */
    private static List<String> lying(Level level) {
        List<String> out = new ArrayList<>();
        for (Entity entity : level.getEntities()) {
            if (entity instanceof ItemEntity item) {
                // Builds "count X" or "count Y" per item entity, in the order level.getEntities
                // yields them, so assertions on this list also check spawn order.
                out.add(item.getItem().getCount() + (item.getItem().getItem() == X ? " X" : " Y"));
            }
        }
        return out;
    }

    @Test
    void startRegistersTheItemsTheMagnetContainerAndTheBackpackTabEntries() {
        // ABSOLUTE_MAGNET_UPGRADE.get() is read once and reused as the expected item in the tab
        // check below.
        Item absolute = ModItems.ABSOLUTE_MAGNET_UPGRADE.get();
        assertEquals("sbaddon:absolute_magnet_upgrade", RegisterEvent.getKey(absolute).toString());
        assertEquals("sbaddon:totem_upgrade", RegisterEvent.getKey(ModItems.TOTEM_UPGRADE.get()).toString());
        assertEquals("sbaddon:apotheosis_charm_upgrade", RegisterEvent.getKey(ModItems.APOTHEOSIS_CHARM_UPGRADE.get()).toString());

        ItemStack bp = backpack(SMALL, absolute);
        // The absolute magnet's wrapper is found under the base magnet type, and instantiating its
        // upgrade container yields the advanced magnet's container type.
        var magnet = BackpackWrapper.fromStack(bp).getUpgradeHandler().getTypeWrappers(MagnetUpgradeItem.TYPE).get(0);
        assertSame(net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems.ADVANCED_MAGNET_TYPE,
                UpgradeContainerRegistry.instantiateContainer(new Player(new Level(false), UUID.randomUUID()), magnet).orElseThrow().getType());

        List<List<Item>> tabs = new ArrayList<>();
        for (CreativeModeTab tab : CreativeModeTabs.tabs().values()) {
            tabs.add(tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        }
        // Tabs are compared in iteration order of CreativeModeTabs.tabs(): the first two list
        // nothing and the third lists the totem, absolute magnet and charm upgrades in that order.
        assertEquals(List.of(List.of(), List.of(), List.of(ModItems.TOTEM_UPGRADE.get(), absolute, ModItems.APOTHEOSIS_CHARM_UPGRADE.get())), tabs);

    }

    @Test
    void aPlayersKillPutsFilteredDropsIntoBackpacksWithAnAbsoluteMagnet() {
        Level level = new Level(false);
        ItemStack bp = backpack(SMALL, ModItems.ABSOLUTE_MAGNET_UPGRADE.get());
        // An ALLOW filter holding only X, so the magnet accepts X and refuses Y.
        magnetFilter(bp).setFilterType(ContentsFilterType.ALLOW);
        magnetFilter(bp).setFilter(0, new ItemStack(X));
        // The single slot already holds 24 X, leaving room for 40 more under the 64 the assertion
        // below reaches.
        contents(bp).setStackInSlot(0, new ItemStack(X, 24));
        Player player = carrying(level, bp);

        // The mob drops 64 X and 5 Y and dies to the player's damage: 40 X fill the slot to 64,
        // the other 24 X stay lying, and all 5 Y stay lying because the filter refuses them.
        new Mob(level, List.of(new ItemStack(X, 64), new ItemStack(Y, 5))).die(new DamageSource(player));
        assertEquals(64, contents(bp).getStackInSlot(0).getCount());
        assertEquals(List.of("24 X", "5 Y"), lying(level));

        // With the slot empty, all 10 X of the next kill fit, so the lying list is the same as
        // before.
        contents(bp).setStackInSlot(0, ItemStack.EMPTY);
        new Mob(level, List.of(new ItemStack(X, 10))).die(new DamageSource(player));
        assertEquals(10, contents(bp).getStackInSlot(0).getCount());
        assertEquals(List.of("24 X", "5 Y"), lying(level));
    }

    @Test
    void dropsStayForAKillByNoPlayerOrABackpackWithAnotherMagnet() {
        Level level = new Level(false);
        ItemStack absolute = backpack(SMALL, ModItems.ABSOLUTE_MAGNET_UPGRADE.get());
        carrying(level, absolute);
        // The killer is a mob, not a player, so the 3 X stay lying even though a player in the
        // level carries an absolute magnet backpack.
        new Mob(level, List.of(new ItemStack(X, 3))).die(new DamageSource(new Mob(level, List.of())));

        ItemStack advanced = backpack(SMALL, net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems.ADVANCED_MAGNET_UPGRADE);
        // A player's kill with only the advanced magnet upgrade leaves its 4 X lying too.
        new Mob(level, List.of(new ItemStack(X, 4))).die(new DamageSource(carrying(level, advanced)));

        assertTrue(contents(absolute).getStackInSlot(0).isEmpty());
        assertTrue(contents(advanced).getStackInSlot(0).isEmpty());
        assertEquals(List.of("3 X", "4 X"), lying(level));
    }

    @Test
    void aBackpackInsideABackpackIsReachedToo() {
        Level level = new Level(false);
        ItemStack inner = backpack(SMALL, ModItems.ABSOLUTE_MAGNET_UPGRADE.get());
        // The outer backpack has no upgrade; its only slot holds the inner one, whose absolute
        // magnet takes all 7 X of the kill.
        ItemStack outer = backpack(SMALL);
        contents(outer).setStackInSlot(0, inner);

        new Mob(level, List.of(new ItemStack(X, 7))).die(new DamageSource(carrying(level, outer)));
        assertEquals(7, contents(inner).getStackInSlot(0).getCount());
        assertEquals(List.of(), lying(level));
    }

    @Test
    void blockDropsGoIntoTheBreakersBackpacksUntilTheServerTickEnds() {
        Level level = new Level(false);
        MinecraftServer server = new MinecraftServer(List.of(level));
        ItemStack first = backpack(SMALL, ModItems.ABSOLUTE_MAGNET_UPGRADE.get());
        contents(first).setStackInSlot(0, new ItemStack(X, 24));
        ItemStack second = backpack(SMALL, ModItems.ABSOLUTE_MAGNET_UPGRADE.get());
        Player player = carrying(level, first, second);

        // The 64 X of the broken block are split across backpacks in inventory order: 40 fill the
        // first from 24 to 64, and the remaining 24 go into the empty second one.
        assertTrue(level.playerBreakBlock(player, new BlockPos(3, 64, -2), List.of(new ItemStack(X, 64))));
        assertEquals(64, contents(first).getStackInSlot(0).getCount());
        assertEquals(24, contents(second).getStackInSlot(0).getCount());
        assertEquals(List.of(), lying(level));

        // This stack spawns at 9.5, 64.5, -1.5, away from the broken block at 3, 64, -2, and stays
        // lying although the second backpack still has room.
        assertTrue(level.addFreshEntity(new ItemEntity(level, 9.5, 64.5, -1.5, new ItemStack(X, 3))));
        server.tickServer();
        // Spawned after tickServer, so this stack stays lying as well, and the second backpack
        // keeps its 24.
        assertTrue(level.addFreshEntity(new ItemEntity(level, new ItemStack(X, 5))));
        assertEquals(24, contents(second).getStackInSlot(0).getCount());
        assertEquals(List.of("3 X", "5 X"), lying(level));
    }

    @Test
    void theAdvancedMagnetTabShowsTheAbsoluteMagnetsTitleForAnAbsoluteMagnetOnly() {
        // The absolute magnet sits in upgrade slot 0 and the advanced magnet in slot 1, so each is
        // a separate magnet tab.
        ItemStack bp = backpack(SMALL, ModItems.ABSOLUTE_MAGNET_UPGRADE.get(), net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems.ADVANCED_MAGNET_UPGRADE);
        Player player = carrying(new Level(true), bp);

        StorageScreenBase<?> screen = new StorageScreenBase<>(new StorageContainerMenuBase<>(player, BackpackWrapper.fromStack(bp)));
        // Each string is "x,y translation key": the tabs stack at x 196, the second 24 pixels
        // below the first, and only the absolute magnet's tab carries the absolute magnet's key.
        assertEquals(List.of("196,12 item.sbaddon.absolute_magnet_upgrade", "196,36 item.sophisticatedbackpacks.advanced_magnet_upgrade"),
                screen.renderSettingsTabs());
    }

    @Test
    void theDebugMixinsPrintTheUpgradeSlotsAnswersWithoutChangingThem() {
        Item absolute = ModItems.ABSOLUTE_MAGNET_UPGRADE.get();
        ItemStack bp = backpack(SMALL);
        StorageContainerMenuBase<?> menu = new StorageContainerMenuBase<>(carrying(new Level(false), bp), BackpackWrapper.fromStack(bp));
        // System.out is swapped for a buffer to capture the debug lines and put back in finally,
        // even if an insert throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        ItemStack left;
        try {
            // A stack of two absolute magnets goes into upgrade slot 0 first, and whatever it
            // leaves over is offered to slot 1.
            left = menu.getUpgradeSlot(1).safeInsert(menu.getUpgradeSlot(0).safeInsert(new ItemStack(absolute, 2)));
        } finally {
            System.setOut(out);
        }
        // one per storage: the first goes in, the second is refused
        assertEquals(1, left.getCount());
        // The one magnet accepted sits in upgrade slot 0.
        assertSame(absolute, BackpackWrapper.fromStack(bp).getUpgradeHandler().getStackInSlot(0).getItem());
        // The first insert prints both per-storage limits and a true mayPlace; the second prints
        // only getUpgradesPerStorage, then a false mayPlace, since the storage already has its one
        // magnet.
        assertEquals(List.of(
                "SBAddon Debug: getUpgradesPerStorage returned 1 for AbsoluteMagnetUpgradeItem",
                "SBAddon Debug: getUpgradesInGroupPerStorage returned 1 for AbsoluteMagnetUpgradeItem",
                "[DEBUG-SLOT] mayPlace for " + absolute + " returned true",
                "SBAddon Debug: getUpgradesPerStorage returned 1 for AbsoluteMagnetUpgradeItem",
                "[DEBUG-SLOT] mayPlace for " + absolute + " returned false"), printed.toString().lines().toList());
    }

    @Test
    void charmsInABackpackWithTheCharmUpgradeTickEachServerTickWhileTheCharmModIsInstalled() {
        Level level = new Level(false);
        MinecraftServer server = new MinecraftServer(List.of(level));
        PotionCharmItem charmItem = new PotionCharmItem();
        // A backpack with four slots and one upgrade slot, filled with the charm upgrade.
        ItemStack bp = backpack(new BackpackItem(4, 1), ModItems.APOTHEOSIS_CHARM_UPGRADE.get());
        ItemStack charm = new ItemStack(charmItem);
        contents(bp).setStackInSlot(0, new ItemStack(X));
        // The charm goes in slot 3, after an X in slot 0, so the recorded slot index shows which
        // slot was ticked.
        contents(bp).setStackInSlot(3, charm);
        // A backpack without the charm upgrade holding a charm, to show that only the upgrade
        // makes charms tick.
        ItemStack plain = backpack(SMALL);
        ItemStack charmInPlain = new ItemStack(charmItem);
        contents(plain).setStackInSlot(0, charmInPlain);
        Player player = carrying(level, bp, plain);
        // Added to the level here, unlike in carrying, so the server tick walks this player.
        level.addFreshEntity(player);

        server.tickServer();
        // With the apotheosis mod not installed, the tick leaves the charm with no recorded ticks.
        assertNull(PotionCharmItem.ticksOf(charm));

        ModList.get().setStandInInstalled("apotheosis", true);
        try {
            server.tickServer();
        } finally {
            // Reset in finally, so other tests see the mod as not installed.
            ModList.get().setStandInInstalled("apotheosis", false);
        }
        // After one installed tick the charm records one tick with the holding player, the level,
        // slot 3 and false.
        assertEquals(new PotionCharmItem.Ticks(1, player, level, 3, false), PotionCharmItem.ticksOf(charm));
        // The charm in the backpack without the upgrade records nothing.
        assertNull(PotionCharmItem.ticksOf(charmInPlain));
    }
}
