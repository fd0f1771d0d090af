// Stand-in for JEI's vanilla ingredient types.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.class_1799;

public class VanillaTypes {
   public static final IIngredientType<class_1799> ITEM_STACK = new IIngredientType<>() {
   };
}
