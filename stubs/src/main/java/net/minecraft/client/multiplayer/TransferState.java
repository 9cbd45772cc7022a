/* Stand-in for the game's TransferState: what a client carries when a server transfers it to another (opaque here). */
package net.minecraft.client.multiplayer;

public class TransferState {
}
