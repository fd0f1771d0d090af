// Stand-in for Architectury's event: keeps listeners; invoker() calls each in turn until one interrupts.
package dev.architectury.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Event<T> {
   private final List<T> listeners = new ArrayList<>();
   private final T invoker;

   @SuppressWarnings("unchecked")
   public Event(Class<T> type) {
      invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
         Object result = EventResult.pass();
         for (T listener : listeners) {
            result = method.invoke(listener, args);
            // Only interrupt-false stops here; Architectury stops at any interrupting result,
            // interrupt-true included.
            if (result == EventResult.interruptFalse()) {
               break;
            }
         }
         return result;
      });
   }

   public void register(T listener) {
      listeners.add(listener);
   }

   public T invoker() {
      return invoker;
   }
}
