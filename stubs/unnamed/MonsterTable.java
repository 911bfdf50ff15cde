// Stand-in for the game's monster table.
package unnamed;

public final class MonsterTable {
    public static final Template[] monsters = new Template[]{
        new Template(0, 0, "Bat"), new Template(1, 0, "Wolf"), new Template(2, 0, "Crab")};
}
