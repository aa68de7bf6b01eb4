// Stand-in for a DI module that TabsHolder's library branch takes; no job reaches it.
package modules;

public class AppModule {
}
