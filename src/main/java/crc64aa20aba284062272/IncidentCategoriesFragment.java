package crc64aa20aba284062272;

/**
 * The incident categories screen; CategoriesImportResultListener is tied to it for import results.
 */
public class IncidentCategoriesFragment
	extends androidx.fragment.app.Fragment
{
}
