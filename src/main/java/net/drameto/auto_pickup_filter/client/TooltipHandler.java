/*
 * Appends a styled "⛔ Auto-Pickup: DISABLED" line to the tooltip of every blacklisted stack. The
 * check uses isBlacklisted, so while the temporary override is on, no stack shows the line.
 */
package net.drameto.auto_pickup_filter.client;

import dev.architectury.event.events.client.ClientTooltipEvent;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.drameto.auto_pickup_filter.PickupFilterManager;

public class TooltipHandler {
   public static void init() {
      ClientTooltipEvent.ITEM.register((stack, lines, context, flags) -> {
         if (PickupFilterManager.isBlacklisted(stack)) {
            lines.add(class_2561.method_43470("⛔ Auto-Pickup: ").method_27692(class_124.field_1061).method_10852(class_2561.method_43470("DISABLED").method_27695(class_124.field_1067, class_124.field_1061)));
         }

      });
   }
}
