package dev.drasavo;

import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import standin.host.NeoForgeHost;

/** The loaded mod, an item registry with apple, bread, carrot and food_0..food_69 as food and stone as not food, and players. */
public final class TestWorld {
    public static final ResourceLocation APPLE = ResourceLocation.parse("minecraft:apple");
    public static final ResourceLocation BREAD = ResourceLocation.parse("minecraft:bread");
    public static final ResourceLocation CARROT = ResourceLocation.parse("minecraft:carrot");
    public static final ResourceLocation STONE = ResourceLocation.parse("minecraft:stone");
    public static final int FOODS = 70;
    /** The client side of the player who joined last. */
    public static Player client;

    static {
        try {
            NeoForgeHost.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (ResourceLocation id : new ResourceLocation[] {APPLE, BREAD, CARROT}) {
            food(id);
        }
        for (int i = 0; i < FOODS; i++) {
            food(food(i));
        }
        Registry.register(BuiltInRegistries.ITEM, STONE, new Item());
    }

    private TestWorld() {
    }

    public static ResourceLocation food(int index) {
        return ResourceLocation.fromNamespaceAndPath("drasavo_test", "food_" + index);
    }

    public static Item item(ResourceLocation id) {
        return BuiltInRegistries.ITEM.get(id);
    }

    /** A new player, connected to the server; his client side is in {@link #client}. */
    public static ServerPlayer join() {
        UUID uuid = UUID.randomUUID();
        ServerPlayer player = new ServerPlayer(new Level(false), uuid);
        client = new Player(new Level(true), uuid);
        PacketDistributor.connect(player, client);
        return player;
    }

    private static void food(ResourceLocation id) {
        Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().food(new FoodProperties(4, 0.3f))));
    }
}
