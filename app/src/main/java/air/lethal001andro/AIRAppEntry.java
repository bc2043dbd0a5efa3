/*
 * Entry class for this package; adds nothing, inheriting all behavior from AppEntry.
 */
package air.lethal001andro;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry {

}
