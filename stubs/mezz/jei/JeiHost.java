// Stand-in for JEI's runtime: keeps the ingredients added, whether the list is shown, whether its search field has focus and what is under the mouse.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.class_1799;

public class JeiHost implements IRecipeRegistration, IIngredientManager, IJeiRuntime, IIngredientListOverlay {
   public final List<Object> ingredients = new ArrayList<>();
   public boolean shown, focused;
   public class_1799 hovered;

   public IIngredientManager getIngredientManager() {
      return this;
   }

   public <V> void addIngredientsAtRuntime(IIngredientType<V> type, Collection<V> added) {
      ingredients.addAll(added);
   }

   public IIngredientListOverlay getIngredientListOverlay() {
      return this;
   }

   public boolean isListDisplayed() {
      return shown;
   }

   public boolean hasKeyboardFocus() {
      return focused;
   }

   @SuppressWarnings("unchecked")
   public <T> T getIngredientUnderMouse(IIngredientType<T> type) {
      // Only the item-stack type yields the hovered stack; JEI can also report fluids and other
      // ingredient types.
      return type == VanillaTypes.ITEM_STACK ? (T) hovered : null;
   }
}
