// Stand-in for Architectury's item tooltip event.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public interface ClientTooltipEvent {
   Event<Item> ITEM = new Event<>(Item.class);

   interface Item {
      void append(class_1799 stack, List<class_2561> lines, Object context, Object flags);
   }
}
