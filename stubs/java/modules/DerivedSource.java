// Stand-in for DI providers that TabsHolder's library branch builds; no job reaches it.
package modules;

import di.InstanceSource;

public class DerivedSource implements InstanceSource {
    public DerivedSource(InstanceSource source, char[] tag) {
    }

    public DerivedSource(InstanceSource source, byte[] tag) {
    }

    public DerivedSource(InstanceSource source) {
    }
}
