// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize), which no registry here serves.
// A marker interface: an Activity implementing it opts out of screen adaptation. This host does
// no density adaptation at all, so nothing reads the marker.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
