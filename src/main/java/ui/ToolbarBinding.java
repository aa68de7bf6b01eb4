package ui;

/** The toolbar include of a screen; TabsHolder only carries it as a type. */
public class ToolbarBinding {
}
