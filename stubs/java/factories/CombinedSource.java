// Stand-in for a DI provider that TabsHolder's library branch builds; no job reaches it.
package factories;

import di.InstanceSource;

public class CombinedSource implements InstanceSource {
    public CombinedSource(InstanceSource a, InstanceSource b, InstanceSource c, int kind) {
    }
}
