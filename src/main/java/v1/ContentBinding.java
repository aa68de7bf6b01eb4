package v1;

/** A nested content include of a screen; TabsHolder only carries it as a type. */
public class ContentBinding {
}
