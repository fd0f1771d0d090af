// Stand-in for JEI's ingredient manager.
package mezz.jei.api.runtime;

import java.util.Collection;
import mezz.jei.api.ingredients.IIngredientType;

/**
 * Only runtime adding, unlike JEI.
 */
public interface IIngredientManager {
   <V> void addIngredientsAtRuntime(IIngredientType<V> type, Collection<V> ingredients);
}
