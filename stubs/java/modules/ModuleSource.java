// Stand-in for a DI provider that TabsHolder's library branch builds; no job reaches it.
package modules;

import di.InstanceSource;

public class ModuleSource implements InstanceSource {
    public ModuleSource(AppModule module) {
    }
}
