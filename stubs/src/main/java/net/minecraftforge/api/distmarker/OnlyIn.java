// Stand-in for Forge 1.16.5: both sides run in one process, so it only marks.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
