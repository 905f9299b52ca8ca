// Stand-in for the ironSource mediation SDK, which no registry here serves. Ad services are not
// rebuilt: there is no ad network here, so nothing loads and nothing shows.
package com.ironsource.mediationsdk.model;

public class Placement {
}
