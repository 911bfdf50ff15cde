// Stand-in for the game's templates: one small type serves items, effects, skills and monsters.
package unnamed;

public final class Template {
    public int id;
    public int type;
    public String name;

    public Template(int id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
