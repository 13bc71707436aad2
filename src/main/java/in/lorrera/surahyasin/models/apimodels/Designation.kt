/*
 * A model class with no fields or members, so its instances carry no data.
 */
package `in`.lorrera.surahyasin.models.apimodels

class Designation
