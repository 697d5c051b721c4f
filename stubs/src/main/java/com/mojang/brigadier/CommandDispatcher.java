// Stand-in for Brigadier: parses literal, word and greedy-string nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		for (String rest = input.trim(); node != null && !rest.isEmpty();) {
			String word = rest.split(" ", 2)[0];
			ArgumentBuilder<S> next = null;
			// Takes the first child, in registration order, that is an argument or a same-named
			// literal, whereas Brigadier prefers a matching literal over arguments.
			for (ArgumentBuilder<S> child : node.children)
				if (next == null && (child.type != null || child.name.equals(word)))
					next = child;
			boolean greedy = next != null && next.type != null && next.type.greedy;
			if (next != null && next.type != null)
				arguments.put(next.name, greedy ? rest : word);
			rest = greedy ? "" : rest.substring(word.length()).trim();
			node = next;
		}
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
