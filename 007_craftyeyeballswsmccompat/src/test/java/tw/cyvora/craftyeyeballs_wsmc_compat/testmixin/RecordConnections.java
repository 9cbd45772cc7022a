/* Test mixin: notes every Connection the game stand-in makes, so a test can check each raced one. */
package tw.cyvora.craftyeyeballs_wsmc_compat.testmixin;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tw.cyvora.craftyeyeballs_wsmc_compat.ConnectionsMade;

@Mixin(Connection.class)
abstract class RecordConnections {
    @Inject(method = "<init>", at = @At("RETURN"))
    private void record(PacketFlow receiving, CallbackInfo ci) {
        ConnectionsMade.ALL.add((Connection) (Object) this);
    }
}
