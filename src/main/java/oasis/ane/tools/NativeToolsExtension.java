/*
 * Extension entry point: every context type requested gets a new NativeToolsContext, and
 * initialize and dispose do nothing.
 */
package oasis.ane.tools;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NativeToolsExtension implements FREExtension {
    @Override
    public FREContext createContext(String pContextType) {
        return new NativeToolsContext();
    }

    @Override
    public void initialize() {}

    @Override
    public void dispose() {}
}
