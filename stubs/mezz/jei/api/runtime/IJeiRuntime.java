// Stand-in for JEI's runtime.
package mezz.jei.api.runtime;

public interface IJeiRuntime {
   IIngredientListOverlay getIngredientListOverlay();
}
