/* Stand-in for the game's FoodProperties: what eating an item gives (nutrition and saturation). */
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
}
