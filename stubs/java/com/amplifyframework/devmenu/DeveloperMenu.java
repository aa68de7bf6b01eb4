// Stand-in: Amplify's DeveloperMenu (amplify core, not on the class path); bare type so DispatchListener compiles.
package com.amplifyframework.devmenu;

public class DeveloperMenu {
    public interface HideAction {
        void hideDeveloperMenu();
    }
}
