// Stand-in for Minecraft 1.16.5: Button, with the Widget members it uses.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public class Button {
	public int field_230690_l_, field_230691_m_;
	private final ITextComponent message;
	private final IPressable onPress;

	/**
	 * Width and height are ignored here, so the button has no size.
	 */
	public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress) {
		field_230690_l_ = x;
		field_230691_m_ = y;
		message = title;
		this.onPress = onPress;
	}

	public ITextComponent func_230458_i_() { return message; }
	public void func_230930_b_() { onPress.onPress(this); }

	public interface IPressable {
		void onPress(Button button);
	}
}
