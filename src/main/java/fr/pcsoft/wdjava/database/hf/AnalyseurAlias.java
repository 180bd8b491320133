/*
 * Scans SQL text for case-insensitive "AS name" matches and returns each alias name once, in order
 * of first appearance.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Relève les alias (AS nom) du code SQL d'une requête.
 */
public final class AnalyseurAlias
{
	private static final Pattern ALIAS = Pattern.compile("(?i)\\bAS\\s+([\\p{L}_][\\p{L}\\p{N}_]*)");

	public static String[] extraireAlias(String sql)
	{
		ArrayList<String> res = new ArrayList<String>();
		Matcher m = ALIAS.matcher(sql);
		while (m.find())
		{
			// The check is case-sensitive, so "Total" and "total" are both kept.
			if (!res.contains(m.group(1)))
			{
				res.add(m.group(1));
			}
		}
		return res.toArray(new String[res.size()]);
	}
}
