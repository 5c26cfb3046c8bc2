// Stand-in for Forge 1.12's net.minecraftforge.fml.client.config.GuiConfigEntries (plain working subset for the radio mod).
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The entry list of a GuiConfig. Row i's control lies at x [controlX, controlX + controlWidth), y [24 + 20 i, 42 + 20 i):
 * a click there opens a category, flips a boolean, sets a slider from the click's x, or focuses a text entry that then
 * takes typed keys. Nothing is drawn.
 */
public class GuiConfigEntries {
	public final GuiConfig owningScreen;
	public final Minecraft mc;
	public final List<ListEntryBase> listEntries = new ArrayList<ListEntryBase>();
	public int controlX;
	public int controlWidth = 150;

	public GuiConfigEntries(GuiConfig parent, Minecraft mc) {
		owningScreen = parent;
		this.mc = mc;
		for (IConfigElement element : parent.configElements) {
			if (element == null) continue;
			Class<? extends ListEntryBase> entryClass = element.getConfigEntryClass();
			if (entryClass != null) {
				try {
					listEntries.add(entryClass.getConstructor(GuiConfig.class, GuiConfigEntries.class, IConfigElement.class).newInstance(parent, this, element));
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Cannot make config entry " + entryClass.getName(), e);
				}
			} else if (!element.isProperty()) listEntries.add(new CategoryEntry(parent, this, element));
			else if (element.getType() == ConfigGuiType.BOOLEAN) listEntries.add(new BooleanEntry(parent, this, element));
			else listEntries.add(new StringEntry(parent, this, element));
		}
	}

	public void initGui() {
		controlX = owningScreen.field_146294_l / 2;
		for (int i = 0; i < listEntries.size(); i++) {
			ListEntryBase entry = listEntries.get(i);
			entry.controlX = controlX;
			entry.controlY = 24 + i * 20;
			entry.controlWidth = controlWidth;
		}
	}

	public void mouseClickedPassThru(int mouseX, int mouseY, int mouseEvent) {
		for (ListEntryBase entry : listEntries) entry.mouseClicked(mouseX, mouseY, mouseEvent);
	}

	public void keyTyped(char eventChar, int eventKey) {
		for (ListEntryBase entry : listEntries) entry.keyTyped(eventChar, eventKey);
	}

	public boolean hasChangedEntry(boolean includeChildren) {
		for (ListEntryBase entry : listEntries) if ((includeChildren || !(entry instanceof CategoryEntry)) && entry.isChanged()) return true;
		return false;
	}

	/** Writes every changed value to its element; true when one of them needs a game restart. */
	public boolean saveConfigElements() {
		boolean requiresMcRestart = false;
		for (ListEntryBase entry : listEntries) if (entry.saveConfigElement()) requiresMcRestart = true;
		return requiresMcRestart;
	}

	public abstract static class ListEntryBase {
		protected final GuiConfig owningScreen;
		protected final IConfigElement configElement;
		protected final Minecraft mc;
		protected final String name;
		public int controlX, controlY, controlWidth, controlHeight = 18;

		public ListEntryBase(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
			this.owningScreen = owningScreen;
			this.configElement = configElement;
			this.mc = owningEntryList.mc;
			this.name = configElement.getName();
		}

		public void mouseClicked(int x, int y, int mouseEvent) {
			if (mouseEvent == 0 && x >= controlX && x < controlX + controlWidth && y >= controlY && y < controlY + controlHeight) controlClicked(x);
		}

		protected void controlClicked(int x) {}

		public void keyTyped(char eventChar, int eventKey) {}

		public abstract boolean isChanged();

		/** Writes a changed value to the element; true when it needs a game restart. */
		public abstract boolean saveConfigElement();

		protected boolean save(Object value) {
			configElement.set(value);
			return configElement.requiresMcRestart();
		}
	}

	/** A category: its control opens the child screen. */
	public static class CategoryEntry extends ListEntryBase {
		protected GuiScreen childScreen;

		public CategoryEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
			super(owningScreen, owningEntryList, configElement);
			childScreen = buildChildScreen();
		}

		protected GuiScreen buildChildScreen() {
			// Forge also ORs in the element's own world-restart flag and keeps the title, putting
			// the " > name" path on a second title line; this stub appends the path to the title
			// itself.
			return new GuiConfig(owningScreen, configElement.getChildElements(), owningScreen.modID, owningScreen.allRequireWorldRestart,
					owningScreen.allRequireMcRestart || configElement.requiresMcRestart(), owningScreen.title + " > " + name);
		}

		@Override
		protected void controlClicked(int x) {
			mc.func_147108_a(childScreen);
		}

		@Override
		public boolean isChanged() {
			return childScreen instanceof GuiConfig && ((GuiConfig) childScreen).entryList.hasChangedEntry(true);
		}

		@Override
		public boolean saveConfigElement() {
			return childScreen instanceof GuiConfig && ((GuiConfig) childScreen).entryList.saveConfigElements();
		}
	}

	/** A true/false value: a click flips it. */
	public static class BooleanEntry extends ListEntryBase {
		protected final boolean beforeValue;
		protected boolean currentValue;

		public BooleanEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
			super(owningScreen, owningEntryList, configElement);
			beforeValue = currentValue = Boolean.parseBoolean(String.valueOf(configElement.get()));
		}

		@Override
		protected void controlClicked(int x) {
			currentValue = !currentValue;
		}

		@Override
		public boolean isChanged() {
			return currentValue != beforeValue;
		}

		@Override
		public boolean saveConfigElement() {
			return isChanged() && save(currentValue);
		}
	}

	/** A number between the element's min and max: a click sets it from where it falls along the control. */
	public static class NumberSliderEntry extends ListEntryBase {
		protected final double beforeValue, min, max;
		protected double value;

		public NumberSliderEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
			super(owningScreen, owningEntryList, configElement);
			beforeValue = value = Double.parseDouble(String.valueOf(configElement.get()));
			min = Double.parseDouble(String.valueOf(configElement.getMinValue()));
			max = Double.parseDouble(String.valueOf(configElement.getMaxValue()));
		}

		@Override
		protected void controlClicked(int x) {
			double fraction = Math.max(0, Math.min(1, (x - (controlX + 4)) / (double) (controlWidth - 8)));
			value = min + fraction * (max - min);
			if (configElement.getType() != ConfigGuiType.DOUBLE) value = Math.round(value);
		}

		@Override
		public boolean isChanged() {
			return value != beforeValue;
		}

		@Override
		public boolean saveConfigElement() {
			return isChanged() && save(configElement.getType() == ConfigGuiType.DOUBLE ? (Object) value : (Object) (int) value);
		}
	}

	/** A typed value (text, whole or decimal number): a click focuses it, then keys edit it (14 = backspace). */
	public static class StringEntry extends ListEntryBase {
		protected final String beforeValue;
		protected String text;
		protected boolean focused;

		public StringEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
			super(owningScreen, owningEntryList, configElement);
			beforeValue = text = String.valueOf(configElement.get());
		}

		@Override
		public void mouseClicked(int x, int y, int mouseEvent) {
			focused = false;
			super.mouseClicked(x, y, mouseEvent);
		}

		@Override
		protected void controlClicked(int x) {
			focused = true;
		}

		@Override
		public void keyTyped(char eventChar, int eventKey) {
			if (!focused) return;
			ConfigGuiType type = configElement.getType();
			if (eventKey == 14) {
				if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
			} else if (type == ConfigGuiType.INTEGER ? Character.isDigit(eventChar) || eventChar == '-'
					: type == ConfigGuiType.DOUBLE ? Character.isDigit(eventChar) || eventChar == '-' || eventChar == '.' : eventChar >= ' ' && eventChar != 127) {
				text += eventChar;
			}
		}

		@Override
		public boolean isChanged() {
			return !text.equals(beforeValue);
		}

		@Override
		public boolean saveConfigElement() {
			if (!isChanged()) return false;
			ConfigGuiType type = configElement.getType();
			try {
				// Typed numbers are not held to the element's min and max here, and text that does
				// not parse saves nothing; Forge's IntegerEntry and DoubleEntry save an
				// out-of-range number as the nearer bound.
				return save(type == ConfigGuiType.INTEGER ? (Object) Integer.valueOf(text) : type == ConfigGuiType.DOUBLE ? (Object) Double.valueOf(text) : text);
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}
}
