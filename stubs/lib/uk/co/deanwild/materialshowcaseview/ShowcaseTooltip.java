// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), which no registry here
// serves: the app only declares fields of this type.
package uk.co.deanwild.materialshowcaseview;

/** Field type only. */
public class ShowcaseTooltip {
}
