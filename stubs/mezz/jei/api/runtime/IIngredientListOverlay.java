// Stand-in for JEI's ingredient list overlay.
package mezz.jei.api.runtime;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
   boolean isListDisplayed();

   boolean hasKeyboardFocus();

   <T> T getIngredientUnderMouse(IIngredientType<T> type);
}
