/*
 * Wires the client side together: it loads the saved blacklist from the config folder, then vetoes
 * each item pickup whose stack is blacklisted, and starts the tooltip, keybind and JEI input
 * handlers.
 */
package net.drameto.auto_pickup_filter.fabric;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.platform.Platform;

import net.drameto.auto_pickup_filter.PickupFilterManager;
import net.drameto.auto_pickup_filter.client.JeiInputHandler;
import net.drameto.auto_pickup_filter.client.KeybindHandler;
import net.drameto.auto_pickup_filter.client.TooltipHandler;
import net.fabricmc.api.ClientModInitializer;

public class AutoPickupFilterClient implements ClientModInitializer {
   public void onInitializeClient() {
      PickupFilterManager.init(Platform.getConfigFolder());
      // interruptFalse cancels the pickup and leaves the item on the ground; pass lets it through.
      PlayerEvent.PICKUP_ITEM_PRE.register((player, entity, stack) -> PickupFilterManager.isBlacklisted(stack) ? EventResult.interruptFalse() : EventResult.pass());
      TooltipHandler.init();
      KeybindHandler.init();
      JeiInputHandler.init();
   }
}
