// Stand-in for Architectury's player events.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.class_1799;

public interface PlayerEvent {
   Event<PickupItemPredicate> PICKUP_ITEM_PRE = new Event<>(PickupItemPredicate.class);

   interface PickupItemPredicate {
      /**
       * Architectury types player and entity; here Object.
       */
      EventResult canPickup(Object player, Object entity, class_1799 stack);
   }
}
