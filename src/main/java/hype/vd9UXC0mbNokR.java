package hype;

/**
 * An outline given by its path.
 */
public class vd9UXC0mbNokR {
    public final y32fvqkYpiBwLgXPv5Scqxmf dQ1xdYremJkrMZgy;

    public vd9UXC0mbNokR(y32fvqkYpiBwLgXPv5Scqxmf path) {
        this.dQ1xdYremJkrMZgy = path;
    }
}
