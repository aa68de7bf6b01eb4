// Stand-in for a DI provider that TabsHolder's library branch builds; no job reaches it.
package app.ui.binding;

import di.InstanceSource;

public class PairedSource implements InstanceSource {
    public PairedSource(InstanceSource a, InstanceSource b, int kind) {
    }
}
