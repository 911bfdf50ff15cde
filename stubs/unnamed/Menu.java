// Stand-in for the game's menu: a Vector of MenuItem.
package unnamed;

import java.util.Vector;

public final class Menu extends Vector {
}
