// Stand-in for JEI's ingredient list overlay.
package mezz.jei.api.runtime;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
   boolean isListDisplayed();

   <T> T getIngredientUnderMouse(IIngredientType<T> type);
}
